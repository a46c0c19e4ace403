#!/usr/bin/env bash
# Stages the app for the compilers (run by pom.xml in generate-sources; see ../shared/ANDROID-BUILD.md):
# explodes the AARs into target/classes, makes R and target/resources.ap_ with Debian's aapt v1 from the
# app's and the libraries' res, writes Robolectric's test_config.properties, and copies src/main/java
# (less the files given in $1, the build's left-out list) and stubs/ into target/staged-src.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
excluded=${1:-}
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$t/classes" "$t/aar" "$t/res-lib"

# Declares each @id/x that the layouts of a res dir use as an id, so forward references resolve.
declare_ids() {
  local res=$1
  [ -d "$res" ] || return 0
  local ids
  ids=$( (grep -rhoE '@id/[A-Za-z0-9_]+' "$res"/layout* "$res"/xml "$res"/menu* 2>/dev/null || true) | sed 's|@id/||' | sort -u)
  [ -n "$ids" ] || return 0
  mkdir -p "$res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
    echo '</resources>'; } > "$res/values/zz_forward_ids.xml"
}

packages=()
lib_res=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"
    done
    rm -f "$t/classes/META-INF/MANIFEST.MF" "$t/classes/module-info.class"
    if [ -d "$dir/res" ]; then
      rm -rf "$t/res-lib/$name" && cp -r "$dir/res" "$t/res-lib/$name"
      find "$t/res-lib/$name" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/<id name=/<item type="id" name=/g;
        s{(<declare-styleable\b.*?</declare-styleable>)}{ my $s = $1; $s =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s =~ s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $s }gse;
      ' {} +
      declare_ids "$t/res-lib/$name"
    fi
    touch "$dir/.done"
  fi
  if [ -d "$t/res-lib/$name" ]; then
    lib_res+=(-S "$t/res-lib/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# The app's res: aapt v1 has no navigation type, so navigation files go to xml/ and R.navigation is
# added to R below with the same ids.
rm -rf "$t/res-app" && mkdir -p "$t/res-app"
[ -d src/main/res ] && cp -r src/main/res/. "$t/res-app/"
nav_names=()
if [ -d "$t/res-app/navigation" ]; then
  mkdir -p "$t/res-app/xml"
  for f in "$t"/res-app/navigation/*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$t/res-app/xml/"; done
  rmdir "$t/res-app/navigation"
fi
(grep -rlE '@navigation/' "$t/res-app" || true) | xargs -r sed -i 's|@navigation/|@xml/|g'
declare_ids "$t/res-app"

gen=$t/gen-r
rm -rf "$gen" && mkdir -p "$gen"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.prinelix.placebook' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$t/res-app" "${lib_res[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" "${assets[@]}" -F "$t/resources.ap_" \
  2>&1 | (grep -v "nothing matches overlay file" || true)

app_r=$gen/com/prinelix/placebook/R.java
if [ ${#nav_names[@]} -gt 0 ]; then
  nav_class="    public static final class navigation {"
  for n in "${nav_names[@]}"; do
    nav_class+=$(grep -E "public static final int $n=" "$app_r" | head -1 | sed 's/^/\n    /')
  done
  nav_class+=$'\n    }'
  NAV="$nav_class" perl -0pi -e 's/(public final class R \{\n)/$1$ENV{NAV}\n/' "$app_r"
fi

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.prinelix.placebook
EOF

staged=$t/staged-src
rm -rf "$staged" && mkdir -p "$staged"
cp -r src/main/java/. "$staged/"
[ -d stubs ] && cp -r stubs/. "$staged/"
for f in $excluded; do rm -f "$staged/$f"; done
cp -r "$gen/." "$staged/"
