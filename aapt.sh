set -e
cd "$(dirname "$0")"
T=target; rm -rf $T/aar; mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; unzip -q -o $f 'res/*' AndroidManifest.xml classes.jar -d $T/aar/$n 2>/dev/null || true; [ -f $T/aar/$n/classes.jar ] && unzip -q -o $T/aar/$n/classes.jar -x 'META-INF/*' -d $T/classes; unzip -q -o $T/aar/$n/classes.jar 'META-INF/*.kotlin_module' -d $T/classes 2>/dev/null || true; done
# SmartRefreshLayout's classes name the old support library: point them at AndroidX (tools/Jetify.java).
java -cp "$T/tools/*" tools/Jetify.java $T/classes/com/scwang
find $T/aar -path "*/res/values*" -name "*.xml" -exec sed -i -E "s/<id name=\"([^\"]*)\" ?\/>/<item type=\"id\" name=\"\1\"\/>/g" {} +
S=""; P=""; for d in $T/aar/*/; do [ -d $d/res ] && S="$S -S $d/res"; pk=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P:$pk"; done; P=${P#:}:com.just.agentweb
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages $P -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
