#!/usr/bin/env bash
# Generates R.java (app package + every AAR's package) and target/resources.ap_ with aapt v1,
# and unpacks every AAR's classes.jar (+ libs/*.jar) into target/classes.
# Args: <basedir> <build dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
TOOLS=$(cd "$(dirname "$0")" && pwd)
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
rm -rf "$GEN" "$AARS"; mkdir -p "$GEN" "$OUT/classes" "$AARS"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$AARS/$n"; unzip -qo "$f" -d "$AARS/$n"
done
# rewrite AAPT2-era AAR resources into the aapt v1 / API-29 dialect (see the script's docstring)
python3 "$TOOLS/aapt1_sanitize.py" "$AARS" "$FW"

res_args=(-S "$BASE/src/main/res")     # first -S wins on conflicts; --auto-add-overlay adds the rest
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$OUT/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$OUT/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }; done; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" -F "$OUT/resources.ap_"
set +x
# the app keeps its Manifest (permission names) as a source file; drop aapt's copy
rm -f "$GEN/$(echo "$APP_PKG" | tr . /)/Manifest.java"
# Same result as aapt --extra-packages p1:p2:... (an identical R class per AAR package, final ids) but ~8x faster:
# aapt v1 writes a javadoc block per styleable into every copy (~150 MB). Strip the app R once, then clone it.
python3 "$TOOLS/clone_r.py" "$GEN" "$APP_PKG" "${pkgs[@]}"
