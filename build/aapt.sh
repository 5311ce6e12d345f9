#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): unpacks the AAR dependencies (their classes go
# to target/classes, Robolectric's test-only ones to target/test-classes), makes the R classes and
# the resource package with Debian's aapt, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
main_aars=$(tr ':' ' ' < $T/aars-main.txt)
test_aars=$(tr ':' ' ' < $T/aars-test.txt)

unpack() { # $1 = aar, $2 = where its classes go; prints the unpacked folder
  local aar=$1 dest=$2 dir=$T/aars/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ]; then # aapt2 constructs that aapt 1 rejects
      find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e 's#(<declare-styleable.*?</declare-styleable>)#my $s=$1; $s =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:[^"]+")/<attr $1/g; $s#gse' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  echo "$dir"
}

res_args=(-S src/main/res)
packages=com.welnovel.filetransmission:com.brarefen.common
for aar in $main_aars; do
  dir=$(unpack "$aar" $T/classes)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages="$packages:$pkg"
  fi
done
for aar in $test_aars; do
  case " $main_aars " in *" $aar "*) continue;; esac
  unpack "$aar" $T/test-classes > /dev/null
done

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.jiatuo.sjbjyjhj
PROPS
