#!/bin/bash
# Android build steps that Maven has no plugin for: unpack the AARs that Maven copied to
# target/aars, link their resources with the app's through Debian's aapt2, and write R and the
# resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# A second incremental compile loses the Dagger component: start the app's outputs afresh.
rm -rf $T/classes $T/generated-sources $T/kaptStubs $T/aar $T/res
mkdir -p $T/classes $T/aar $T/res/flat $T/generated-sources/r
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # The framework here is API 29: drop what later APIs add.
    rm -rf "$dir"/res/*-v31* "$dir"/res/*-v33* "$dir"/res/*-v34* "$dir"/res/*-v35*
    find "$dir/res" -name '*.xml' -exec sed -i '/android:lStar/d' {} +
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    aapt2 compile --dir "$dir/res" -o $T/res/flat/$name.zip
  fi
done
aapt2 compile --dir src/main/res -o $T/res/flat/app.zip
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_ \
  $(for f in $T/res/flat/*.zip; do [ "$f" = $T/res/flat/app.zip ] || echo -R "$f"; done) -R $T/res/flat/app.zip
mkdir -p $T/classes/com/android/tools
echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
