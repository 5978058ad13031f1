#!/usr/bin/env bash
# Does for Maven what an Android build does with the AARs copied to target/aar: their classes
# go into target/classes (support-library ones jetified first), and aapt links their resources
# with the app's into R and the resource APK that Robolectric loads.
# Usage: build/android.sh JETIFIER_CLASSPATH
set -euo pipefail
t=target
mkdir -p $t/classes $t/generated-sources/r $t/jetified $t/test-classes/com/android/tools
res=() packages=()
for aar in $t/aar/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  jar=$d/classes.jar
  case $d in
    *pagerslidingtabstrip*|*picasso*)
      java -cp "$1" build/Jetify.java "$jar" $t/jetified/${d##*/}.jar
      jar=$t/jetified/${d##*/}.jar ;;
  esac
  for j in "$jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d $t/classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
