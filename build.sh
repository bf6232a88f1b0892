# Builds the app and runs MainActivityTest under Robolectric.
set -e
npm install
mvn -B -q dependency:copy-dependencies
t=target c=target/classes cap=node_modules/@capacitor/android/capacitor/src/main p=
mkdir -p $t/r $t/x
for a in $t/dependency/*.aar; do
  x=$t/x/${a##*/}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d $c
  if [ -d $x/res ]; then p=$p:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -c10-); fi
done
for r in $t/x/*/res $cap/res src/main/res; do aapt2 compile -o $t/r/$(echo $r | tr / _).zip --dir $r; done
j=$c:src/test/resources:$(echo $t/dependency/*.jar | tr ' ' :)
aapt2 link -I $t/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $cap/assets $(printf -- '-R %s ' $t/r/*) --auto-add-overlay --java $t/gen --custom-package com.getcapacitor.android --extra-packages ${p#:} -o $t/app.apk
javac -nowarn -d $c -cp $j $(find $t/gen $cap/java src -name '*.java')
java -cp $j org.junit.runner.JUnitCore com.belrenix.finance.MainActivityTest
