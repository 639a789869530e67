#!/usr/bin/env bash
# Makes R and target/resources.ap_ with Debian's aapt v1: unpacks each AAR that Maven copied to
# target/aar-files, puts its classes into target/classes, and links the app's res/ with every
# AAR's res/, generating R for the app, for each library package and for the other R packages
# the code names. A second argument, where not empty, is the manifest's CHANNEL meta-data for this build.
set -euo pipefail
T="${1:-target}"
manifest=src/main/AndroidManifest.xml
if [ -n "${2:-}" ]; then
  mkdir -p "$T/channel"
  sed "s|android:name=\"CHANNEL\" android:value=\"[^\"]*\"|android:name=\"CHANNEL\" android:value=\"$2\"|" "$manifest" > "$T/channel/AndroidManifest.xml"
  manifest="$T/channel/AndroidManifest.xml"
fi
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"
res_args=()
pkgs="com.qq.e:com.lbe.uniads:com.simplemobiletools.commons"
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*' || true
    # Kotlin finds a library's top-level functions through its .kotlin_module file.
    unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not know <id name="x"/> in values.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M "$manifest" \
  -S src/main/res "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" -F "$T/resources.ap_" \
  --extra-packages "$pkgs"
