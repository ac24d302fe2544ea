#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
# to target/aar (target/aar-test for tests) onto the class path, then links the app's resources with
# the libraries' through Debian's aapt into target/resources.ap_ (which Robolectric loads) and
# compiles the generated R classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
target=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt v1 reads neither <id name=".."/> nor format= on android: attributes of a declare-styleable.
libraryRes=()
packages=app.ralbezo.com.yeshuaradio
for dir in "$target"/aar/*/; do
  dir="${dir%/}"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
    libraryRes+=(-S "$dir/res")
  fi
  # An R class is made only for the libraries whose code reads their R.
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ "$(unzip -p "$dir/classes.jar" | grep -acF "${package//.//}/R\$")" != 0 ]; then
    packages="$packages:$package"
  fi
done

# core >= 1.7 names android:lStar (API 31), which the API 29 framework-res lacks: declare it.
lstar="$target/lstar"
mkdir -p "$lstar/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$lstar/AndroidManifest.xml"
cat > "$lstar/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$framework" -F "$lstar.apk"

generated="$target/generated-sources/r"
rm -rf "$generated" && mkdir -p "$generated"
# aapt warns once for each use of lStar: its output is shown only when it fails.
if ! aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res \
  "${libraryRes[@]}" -I "$framework" -I "$lstar.apk" -J "$generated" \
  --extra-packages "$packages" -F "$target/resources.ap_" > "$target/aapt.log" 2>&1; then
  grep -v '^ResourceType W' "$target/aapt.log" >&2
  exit 1
fi
javac -nowarn -d "$target/classes" $(find "$generated" -name R.java)
