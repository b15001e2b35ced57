#!/bin/bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:build-classpath wrote the lists of resolved .aar files).
#  1. unpacks every AAR (in Maven's resolution order) under target/android/aars/
#  2. puts each AAR's classes.jar (+ libs/*.jar) on the class path by extracting it into
#     target/classes (compile/runtime AARs) or target/test-classes (test-only AARs)
#  3. compiles+links the app's res/ and every AAR's res/ with aapt2 against Debian's framework-res.apk
#     into target/android/resources.ap_ (the resource APK Robolectric loads), the app's R.java and R.txt
#  4. writes one R.java per library package (scripts/LibR.java: AAR R.txt symbols, final ids), and the
#     R classes of the app's own modules (com.jallenia.base, com.jallenia.ad, com.obsadex.drivingtest)
#     with just the symbols their code reads
#  5. writes com/android/tools/test_config.properties (test class path) for Robolectric
set -euo pipefail
BASE=$1            # ${project.basedir}
OUT=$2             # ${project.build.directory}
                   # $3: ${kotlin.version} (only for the fingerprint below)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
A=$OUT/android
AARS=$A/aars
GEN_APP=$OUT/generated-sources/r
GEN_LIBS=$OUT/generated-sources/r-libs
APK=$A/resources.ap_
mkdir -p "$AARS" "$A/flat" "$A/assets" "$OUT/classes" "$OUT/test-classes/com/android/tools"
[ -f "$A/aars-main.txt" ] || { echo "run through Maven (dependency:build-classpath writes $A/aars-*.txt)" >&2; exit 1; }
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
manifest_pkg() { grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2; }
has_res() { [ -d "$1/res" ] && [ -n "$(find "$1/res" -type f | head -1)" ]; }

# unpack an AAR (again only when the .aar is newer than the stamp); prints its directory
unpack() {
  local aar=$1 dir
  dir=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    touch "$dir/.stamp"
  fi
  echo "$dir"
}

# extract an AAR's jars into a class directory, once
extract_classes() {
  local dir=$1 dest=$2 mark=$1/.extracted-$3 j
  [ -f "$mark" ] && return 0
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$dest" && jar xf "$j")
  done
  touch "$mark"   # META-INF stays: Kotlin needs the libraries' META-INF/*.kotlin_module files
}

APP_PKG=$(manifest_pkg "$MANIFEST")

# 1-2. AARs. Their classes share target/classes with the app: when the set of AARs (or the Kotlin
# version, argument 3) changes, start target/classes and target/test-classes afresh, else stale classes stay.
FINGERPRINT=$( (cat "$A/aars-main.txt" "$A/aars-all.txt"; echo "${3:-}") | md5sum | cut -d' ' -f1)
if [ "$(cat "$A/aars.fingerprint" 2>/dev/null)" != "$FINGERPRINT" ]; then
  rm -rf "$OUT/classes" "$OUT/test-classes" "$AARS"/*/.extracted-*
  mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools"
  echo "$FINGERPRINT" > "$A/aars.fingerprint"
fi
declare -A MAIN=()
LIB_DIRS=()          # AARs in Maven order (highest priority first)
for aar in $(split "$A/aars-main.txt"); do
  dir=$(unpack "$aar")
  MAIN[$aar]=1
  extract_classes "$dir" "$OUT/classes" main
  LIB_DIRS+=("$dir")
done
for aar in $(split "$A/aars-all.txt"); do
  [ -n "${MAIN[$aar]:-}" ] && continue
  dir=$(unpack "$aar")
  extract_classes "$dir" "$OUT/test-classes" test
done

# 3. resources: compile each res/ to a .zip of .flat files, then link them as overlays: lowest
# priority first, the app last (the last -R wins), --auto-add-overlay lets overlays add new resources
rm -rf "$GEN_APP" "$GEN_LIBS"; mkdir -p "$GEN_APP" "$GEN_LIBS"
OVERLAYS=()
for ((i=${#LIB_DIRS[@]}-1; i>=0; i--)); do
  dir=${LIB_DIRS[$i]}
  has_res "$dir" || continue
  flat=$A/flat/$(basename "$dir").zip
  if [ ! -f "$flat" ] || [ "$dir/.stamp" -nt "$flat" ]; then aapt2 compile --dir "$dir/res" -o "$flat"; fi
  OVERLAYS+=(-R "$flat")
done
rm -f "$A/flat/app.zip"
aapt2 compile --dir "$APP_RES" -o "$A/flat/app.zip"
OVERLAYS+=(-R "$A/flat/app.zip")
aapt2 link -o "$APK" -I "$FRAMEWORK" --manifest "$MANIFEST" \
  --auto-add-overlay "${OVERLAYS[@]}" \
  --java "$GEN_APP" --output-text-symbols "$A/R.txt"

# BuildConfig, as AGP would generate it
vcode=$(grep -o 'android:versionCode="[0-9]*"' "$MANIFEST" | grep -o '[0-9]*' || true)
vname=$(grep -o 'android:versionName="[^"]*"' "$MANIFEST" | cut -d'"' -f2 || true)
mkdir -p "$GEN_APP/${APP_PKG//.//}"
cat > "$GEN_APP/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${vcode:-1};
  public static final String VERSION_NAME = "${vname:-1.0}";
}
EOF

# 4. library R classes (instead of --extra-packages, which writes a full copy of the app's R per package)
LIBR_ARGS=()
for dir in "${LIB_DIRS[@]}"; do
  pkg=$(manifest_pkg "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$dir/R.txt" ] && LIBR_ARGS+=("$pkg=$dir/R.txt")
done
java "$BASE/scripts/LibR.java" "$A/R.txt" "$GEN_LIBS" "${LIBR_ARGS[@]}"
# the app's own modules: only the symbols their code reads (com.obsadex.drivingtest keeps its
# hand-written R$anim and R$menu, so its R holds no anim or menu class)
own() { grep -E "^int(\[\])? ($2) " "$A/R.txt" > "$A/$1.txt"; echo "$1=$A/$1.txt"; }
java "$BASE/scripts/LibR.java" "$A/R.txt" "$GEN_APP" \
  "$(own com.jallenia.base 'color color_666666|drawable icon_back_white')" \
  "$(own com.jallenia.ad 'color white')" \
  "$(own com.obsadex.drivingtest 'styleable WheelView[A-Za-z0-9_]*')"

# 5. Robolectric (binary resources mode) reads this file from the test class path
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$A/assets
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-res: linked ${#LIB_DIRS[@]} AARs -> $APK"
