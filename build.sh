#!/bin/sh
# Builds the app and runs its Robolectric test.
set -e
B=build C=node_modules/@capacitor/android/capacitor/src/main M=src/main
npm i
mkdir -p $B/aar $B/gen $B/com/android/tools
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -cachepath $B/cp
CP=$(cat $B/cp) P= R=
r() { aapt2 compile --dir $1/res -o $2.zip; R="$R -R $2.zip"; }
for a in $(tr : ' ' <$B/cp); do case $a in
*android-all*) I=$a ;;
*.aar) d=$B/aar/${a##*/}; unzip -qo $a -d $d; CP=$CP:$d/classes.jar
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-)
[ ! -d $d/res ] || r $d $d ;;
esac; done
r $C $B/cap; r $M $B/app
aapt2 link -o $B/app.ap_ -I $I --manifest $M/AndroidManifest.xml --auto-add-overlay -A $M/assets -A $C/assets \
  --java $B/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} $R
javac -nowarn -d $B -cp $CP $(find src $C/java $B/gen -name '*.java')
echo android_resource_apk=$PWD/$B/app.ap_ >$B/com/android/tools/test_config.properties
java -cp $B:$CP org.junit.runner.JUnitCore at.ralnoto.webdock.MainActivityTest
