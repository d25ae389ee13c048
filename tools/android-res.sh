#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, generate-sources).
#  in : target/android/aars-main.txt, aars-all.txt  (':'-separated .aar paths from dependency:build-classpath)
#  out: target/classes/**            classes.jar (+ libs/*.jar) of every main-scope aar
#       target/test-classes/**       classes.jar of every test-only aar
#       target/android/resources.ap_ app res + all aar res, compiled by aapt 1 (public.xml pins the app's R.java ids)
#       target/android/R.txt         every symbol with its id
#       target/generated-sources/android-r/<lib pkg>/R.java   R of every library package and of com.welnotix.remiads
#       target/android/test-config/com/android/tools/test_config.properties   (read by Robolectric)
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?build dir}
JAVA=${JAVA:-java}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_R=$BASE/src/main/java/com/fenteno/gpsspeedometer/speedlimitalarm/R.java
OWN_PKGS=com.welnotix.remiads

W=$OUT/android
GEN=$OUT/generated-sources/android-r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$W/aars" "$W/r-all" "$W/public" "$W/extra" "$GEN" "$W/test-config"
mkdir -p "$W/aars" "$W/r-all" "$GEN" "$OUT/classes" "$OUT/test-classes"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

IFS=':' read -r -a MAIN_AARS <<< "$(cat "$W/aars-main.txt")"
IFS=':' read -r -a ALL_AARS  <<< "$(cat "$W/aars-all.txt")"
declare -A IS_MAIN=()
for a in "${MAIN_AARS[@]}"; do [ -n "$a" ] && IS_MAIN["$a"]=1; done

LIB_RES=()
LIB_PKGS=()
for aar in "${ALL_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$W/aars/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -n "${IS_MAIN[$aar]:-}" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  rm -f "$dest/module-info.class" "$dest/META-INF/versions/9/module-info.class"
  [ -n "${IS_MAIN[$aar]:-}" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then LIB_RES+=("$d/res"); fi
  # a library whose code reads R has a non-empty R.txt: its package gets an R class
  if [ -s "$d/R.txt" ]; then
    LIB_PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# aar res written for aapt2 -> forms aapt 1 accepts
"$JAVA" "$BASE/tools/AarResFix.java" "${LIB_RES[@]}"

# the app's R.java ids, pinned
python3 "$BASE/tools/public-ids.py" "$APP_R" "$W/public" "$BASE/src/main/res" "${LIB_RES[@]}"

# framework attrs newer than Debian's framework-res (API 29) that aars use
mkdir -p "$W/extra/res/values"
echo '<manifest package="android"/>' > "$W/extra/AndroidManifest.xml"
cat > "$W/extra/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
"$AAPT" package -f -x -M "$W/extra/AndroidManifest.xml" -S "$W/extra/res" -I "$FRAMEWORK_RES" -F "$W/extra/framework-extra.apk" 2>/dev/null

S_ARGS=()
for r in "$BASE/src/main/res" "$W/public" "${LIB_RES[@]}"; do S_ARGS+=(-S "$r"); done
EXTRA=$( (printf '%s\n' "${LIB_PKGS[@]}"; echo "${OWN_PKGS//:/$'\n'}") | grep -v -x "$APP_PKG" | sort -u | paste -sd: -)

"$AAPT" package -f -m \
  --auto-add-overlay \
  --non-constant-id \
  -M "$MANIFEST" \
  "${S_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -I "$W/extra/framework-extra.apk" \
  -J "$W/r-all" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$W" \
  -F "$W/resources.ap_" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log" >&2; exit 1; }
grep -v "is beyond type entryCount" "$W/aapt.log" || true

# library R classes are compiled; the app's own R is the committed R.java
for p in ${EXTRA//:/ }; do
  rel=${p//.//}
  mkdir -p "$GEN/$rel"
  cp "$W/r-all/$rel/R.java" "$GEN/$rel/R.java"
done

mkdir -p "$W/test-config/com/android/tools"
cat > "$W/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: ${#ALL_AARS[@]} aars (${#MAIN_AARS[@]} main), ${#LIB_RES[@]} library res dirs -> $W/resources.ap_"
