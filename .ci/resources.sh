#!/usr/bin/env bash
# Puts the AAR libraries on the class path and builds one resource table for the app and them.
# Called by the pom (generate-sources) with every AAR dependency as arguments.
set -euo pipefail
S=() P=()
rm -rf target/aar target/r && mkdir -p target/aar target/r target/classes target/test-classes/com/android/tools
for a in "$@"; do
  d=target/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
# The app's res comes first, so it wins; every package's R.java gets the same ids.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
javac -nowarn -d target/classes $(find target/r -name R.java)
echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
