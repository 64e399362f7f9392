# Unpacks the AARs that Maven resolved (their classes into target/classes) and runs aapt once:
# R for the app and each library, and target/app.apk, the resources that Robolectric reads.
set -e
mkdir -p target/aar target/classes target/generated-sources/r
res=() packages=()
for aar in $(tr : '\n' < target/classpath.txt | grep '\.aar$'); do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] || continue
  # aapt v1 reads neither <id name=...> nor the API-31 attribute android:lStar.
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
  res+=(-S "$dir/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/app.apk
