# Builds the app and runs its test.
set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
(cd target/lib && jar xf monitor-*.aar classes.jar)
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -I target/lib/android-all-*.jar -F target/app.apk
javac -d target/classes -cp 'target/lib/*' $(find src stubs -name '*.java')
java -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore shop.harvestcoffee.app.MainActivityTest
