#!/bin/sh
# Builds the app and its resources, then runs its Robolectric test.
set -e
m=~/.m2/repository
mvn -q test-compile
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"}/class/{t=$5}/=/{split($4,a,"[=;]");print "<public type=\""t"\" name=\""a[1]"\" id=\""a[2]"\"/>"}END{print "</resources>"}' src/main/java/com/EVNOTRA/app/R.java >target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
