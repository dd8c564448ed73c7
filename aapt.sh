#!/bin/bash
# Fetches the AARs that aars.txt lists, unpacks their classes into target/classes and makes, with
# Debian's aapt, the R classes (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
rm -rf target/aarx target/generated-sources/r
mkdir -p target/classes target/aarx target/generated-sources/r
res=(-S src/main/res) pkgs=com.velvirix.park
while IFS=: read -r g a v; do
  f=$HOME/.m2/repository/${g//.//}/$a/$v/$a-$v.aar d=target/aarx/$a
  [ -f "$f" ] || mvn -q -B dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] || continue
  # Debian's aapt (v1) reads these AAR resources only after three rewrites.
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g; s{(<attr\b[^>]*>)}{my $t=$1; $t=~s/\s+format="[^"]*"// if $t=~/name="android:/; $t}ge' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
done < aars.txt
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ --extra-packages "$pkgs"
