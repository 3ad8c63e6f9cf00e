#!/bin/bash
# Builds the app's resources with Debian's aapt: target/resources.ap_ for Robolectric, and the R classes
# of the app, com.amazon.meridian, com.amazon.aal and each AAR (their res/ unpacked by aars/pom.xml).
set -e
cd "$(dirname "$0")"
out=${1:-target}
gen=$out/generated-sources/r
mkdir -p "$gen"
args=() pkgs=(com.amazon.meridian com.amazon.aal)
for d in aars/target/aar/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
