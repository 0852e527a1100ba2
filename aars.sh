#!/bin/bash
# Unpacks the AARs that Maven copied: classes.jar onto the class path, res/ for aapt; then runs aapt,
# which makes R.java for the app and for each library that has resources, and the resources apk.
set -e
T=target; rm -rf $T/aar $T/src; mkdir -p $T/aar $T/classes $T/generated-sources/r
S=""; P=""
for f in $T/aar-files/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n; mkdir -p $d; unzip -q -o $f -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (androidContext, viewModel...) through its .kotlin_module.
  [ -f $d/classes.jar ] && { unzip -q -o $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; }
  # Debian's aapt reads <item type="id"> but not the newer <id> tag.
  [ -d $d/res ] && find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
rm -rf $T/aar-files  # copied anew each build, so no stale version stays
