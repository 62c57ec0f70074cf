#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that Maven copied into
# <target>/aar, puts their classes into <target>/classes, links the app's and the libraries'
# resources with Debian's aapt (R classes for every package and the resource apk) and tells
# Robolectric where the manifest and the resource apk lie.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res")
packages=com.fensanix.sdk
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then
      # Debian's aapt is older than these libraries; three edits let it link them.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  packages+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=ru.prinenia.mobile
PROPS
