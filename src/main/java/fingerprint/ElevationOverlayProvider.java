/*
 * Tints surface colors to show elevation, using the Material theme's overlay attributes. The
 * context constructor reads those attributes and the display density once. overlayIfSurface
 * changes a color only when overlays are enabled and the color, taken as opaque, equals
 * colorSurface. overlay blends in the overlay color by an amount that grows with elevation,
 * optionally adds a faint accent layer, and keeps the original alpha.
 */
package fingerprint;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;

import attr.AttributeResolver;
import color.ColorHelper;

public class ElevationOverlayProvider {

  /**
   * 0.051 × 100 = 5.1, rounded to 5. This is used as an alpha out of 255, so the accent layer is
   * about 2% opaque.
   */
  public static final int ACCENT_OVERLAY_ALPHA = Math.round(0.051f * 100);

  public final boolean enabled;
  @ColorInt public final int overlayColor;
  @ColorInt public final int accentColor;
  @ColorInt public final int surfaceColor;
  public final float displayDensity;

  /**
   * A missing color attribute falls back to 0, which is fully transparent. A transparent accent
   * color disables the accent layer.
   */
  public ElevationOverlayProvider(@NonNull Context context) {
    this(
        AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, /* defaultValue= */ false),
        ColorHelper.getColor(context, R.attr.elevationOverlayColor, 0),
        ColorHelper.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        ColorHelper.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayProvider(
      boolean enabled,
      @ColorInt int elevationOverlayColor,
      @ColorInt int elevationOverlayAccentColor,
      @ColorInt int colorSurface,
      float displayDensity) {
    this.enabled = enabled;
    this.overlayColor = elevationOverlayColor;
    this.accentColor = elevationOverlayAccentColor;
    this.surfaceColor = colorSurface;
    this.displayDensity = displayDensity;
  }

  @ColorInt
  public int overlayIfSurface(@ColorInt int color, float elevation) {
    if (enabled && isSurfaceColor(color)) {
      return overlay(color, elevation);
    }

    return color;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public final boolean isSurfaceColor(@ColorInt int color) {
    // Alpha is forced to 255 before comparing, so a translucent copy of the surface color still
    // counts as surface.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  @ColorInt
  public int overlay(@ColorInt int originalColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayAlpha(elevation);
    int alpha = Color.alpha(originalColor);

    // The blend is done on an opaque copy, and the caller's alpha is put back at the end.
    int colorSurface = ColorUtils.setAlphaComponent(originalColor, 255);
    int compositeOverlay = ColorHelper.blend(colorSurface, overlayColor, overlayAlphaFraction);

    // The accent layer is skipped at zero elevation, so a flat surface is returned with its color
    // unchanged.
    if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
      compositeOverlay =
          ColorHelper.layer(
              compositeOverlay, ColorUtils.setAlphaComponent(accentColor, ACCENT_OVERLAY_ALPHA));
    }

    return ColorUtils.setAlphaComponent(compositeOverlay, alpha);
  }

  public float calculateOverlayAlpha(float elevation) {
    // Zero or negative density or elevation means no overlay.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0;
    }

    // Alpha grows logarithmically with the elevation in dp and is capped at 1.
    return Math.min(
        ((4.5f * (float) Math.log1p(elevation / displayDensity)) + 2) / 100, 1.0f);
  }
}
