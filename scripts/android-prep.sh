#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources beside),
# makes R for the app and every library package with Debian's aapt, and writes the file through which
# Robolectric finds the manifest and the resource table.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
rm -rf "$t/included-src"  # the pom copies src/main/java here anew, less the left-out list
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

packages=()
res_args=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # aapt v1 does not take <id name="x"/> in values
    # and wants no format on a framework attribute, nor an id used in a layout before its @+id
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$dir/res/values/values.xml"
    fi
    if [ -d "$dir/res" ]; then
      ids=$(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$dir"/res/layout* 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#' || true)
      [ -n "$ids" ] && mkdir -p "$dir/res/values" && printf '<resources>\n%s\n</resources>\n' "$ids" > "$dir/res/values/layout-ids.xml"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && jar xf "$jar" && rm -rf META-INF/MANIFEST.MF)
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # the first commit holds androidx.recyclerview.R itself
  case "$pkg" in ""|com.jalrilio.duanju|androidx.recyclerview) ;; *) packages+=("$pkg");; esac
done

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
# com.hjq.base is served by no AAR here: the app reads its R (colours, dimens) from the app's resources;
# the com.hjq.widget stand-in reads its attributes (SettingBar's) from them too
packages+=(com.hjq.base com.hjq.widget)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"

rm -rf "$t/aars"  # copied anew each build, so a library dropped from the pom leaves none behind
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.jalrilio.duanju
PROPS
