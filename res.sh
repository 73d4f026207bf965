# Unpacks the AARs and links resources with Debian's aapt.
set -e
cd target
mkdir -p classes/com/android/tools gen x
res="-S ../src/main/res"
pk=
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || { res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pk#:} -J gen -F res.apk
echo android_resource_apk=$PWD/res.apk > classes/com/android/tools/test_config.properties
