/*
 * Combines the component-registration and builder-options callbacks into one interface.
 */
package app.glide;

@Deprecated
public interface LegacyGlideModule extends ComponentsModule, GlideOptionsModule { }
