#!/bin/bash
# Runs from Maven's generate-sources phase (exec-maven-plugin).
# Needs Debian's aapt and android-framework-res: apt-get install aapt android-framework-res
set -euo pipefail
BASE=$1; EXTRA=$(grep -v "^#" "$BASE/tools/r-packages.txt" | paste -sd: -)
T=$BASE/target; AAR=$T/aar; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt or $FW missing: apt-get install aapt android-framework-res" >&2; exit 1; }
# the AARs are unpacked and filtered again only when pom.xml or the extraction changed
if [ ! "$T/libres.txt" -nt "$BASE/pom.xml" ] || [ ! "$T/libres.txt" -nt "$BASE/tools/aar-extract.py" ] || [ ! -d "$T/classes/androidx" ]; then
  rm -rf "$T/aar" "$T/assets"; python3 "$BASE/tools/aar-extract.py" "$T"
  python3 "$BASE/tools/aapt1-filter.py" "$AAR" "$T/libres" "$FW" > "$T/libres.txt"
fi
# aapt and the R classes run again only when the resources, the manifest, the package list or the extraction changed
STAMP=$( (cd "$BASE" && find src/main/res src/main/AndroidManifest.xml tools/r-packages.txt tools/aar-extract.py pom.xml -type f | sort | xargs md5sum) | md5sum | cut -d' ' -f1)
if [ -f "$T/r.stamp" ] && [ "$(cat "$T/r.stamp")" = "$STAMP" ] && [ -f "$T/classes/ru/melnenia/pos/R.class" ] && [ -f "$T/test-classes/com/android/tools/test_config.properties" ]; then
  echo "aapt: resources unchanged"; exit 0
fi
mapfile -t LIBRES < "$T/libres.txt"
# every AAR package gets an R class too (its own classes read R.* at run time)
PKGS=$(for m in "$AAR"/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u | paste -sd: -)
[ -n "$EXTRA" ] && PKGS="$EXTRA:$PKGS"
S_ARGS=(-S "$BASE/src/main/res"); for d in "${LIBRES[@]}"; do S_ARGS+=(-S "$d"); done
# the AARs' assets (e.g. threetenabp's time zone data) go into the package, as in an APK
[ -d "$T/assets" ] && S_ARGS+=(-A "$T/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"
# R.styleable.<S>_android_X for attributes API 29 lacks: alias to the shim's index
find "$T/generated-sources/r" -name R.java -exec \
  sed -i -E 's/^(\s*public static (final )?int )([A-Za-z0-9_]+)_shim_android_([A-Za-z0-9_]+) *= *([0-9]+);/&\n\1\3_android_\4 = \5;/' {} +
# the R classes are compiled once here, onto the class path, rather than with every build of the code
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -J-Xmx3g -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
# Robolectric (binary resources mode) reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS
echo "$STAMP" > "$T/r.stamp"
# the Java classes inline the R ids: javac must compile them all again
rm -rf "$T/maven-status/maven-compiler-plugin"
echo "aapt: $(echo "$PKGS" | tr ':' '\n' | wc -l) extra R packages, ${#LIBRES[@]} library res dirs"
