#!/bin/bash
set -e
mvn -q test-compile
awk '/class /{t=$5} / int /{printf "com.ralnerex.science9165:%s/%s = 0x%x\n", t, $4, $6}' \
  src/main/java/com/ralnerex/science9165/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar \
  --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_
cd target && unzip -qo $m/androidx/test/monitor/*/*.aar classes.jar
unzip -qo classes.jar -d test-classes && cd ..
mvn test
