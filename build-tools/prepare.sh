#!/usr/bin/env bash
# Runs at generate-sources: copies the files named in build-tools/sources.txt into
# target/listed-src, puts the AARs' classes on the class path (target/classes), makes the R
# classes with Debian's aapt and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/listed-src" && mkdir -p "$T/listed-src" "$T/classes"
{ grep -vE '^\s*(#|$)' build-tools/sources.txt || true; } | sed 's|^src/main/java/||' \
  | (cd src/main/java && xargs -r cp --parents -t "../../../$T/listed-src")

# AAR classes (and their libs/*.jar) into target/classes, once per AAR
for f in "$T"/aars/*.aar; do
  aar="$T/aar/$(basename "$f" .aar)/"
  [ -f "$aar/.unpacked" ] && continue
  mkdir -p "$aar" && unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$aar" 2>/dev/null || true
  # forms that Debian's aapt (v1) does not read: <id name=".."/>, a format on an android: attr,
  # an @id/ that is named before it is declared
  if [ -d "$aar/res" ]; then
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$aar/res" -name '*.xml' ! -path '*values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
  done
  touch "$aar/.unpacked"
done

# resources: the app's first, then each library's; R for the app and every library package
args=(-S src/main/res) pkgs=()
for aar in "$T"/aar/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# the BuildConfig that an Android build would make, with the member the code reads
cat > "$T/generated-sources/r/com/aloparty/app/BuildConfig.java" <<JAVA
package com.aloparty.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.aloparty.app";
}
JAVA

# Robolectric reads this from the class path
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.aloparty.app
PROPS
