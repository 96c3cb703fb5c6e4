#!/usr/bin/env bash
# The Android build steps Maven lacks; the poms run it in a module's directory, after
# dependency:build-classpath has listed the module's AARs in target/aar-main.txt (and aar-test.txt).
#   android.sh classes  (android-libs) unzip each AAR's classes.jar and libs/*.jar into target/classes
#   android.sh res      (app) Debian aapt over ../src/main/res + every AAR's res/: R.java for the app,
#                       R.java for each library package (its R.txt symbols, the app's final ids),
#                       target/resources.ap_, and Robolectric's com/android/tools/test_config.properties;
#                       test-only AARs (androidx.test:monitor...) have their classes put in target/test-classes
set -euo pipefail
# the app module (app/) builds the sources of the project's root: src/main/{res,assets,AndroidManifest.xml}
M=src/main
[ -d "$M" ] || M=../src/main
T=$(cd "$(dirname "$0")/.." && pwd)/target
[ "$1" = classes ] && T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

aars() { [ -f "$T/$1" ] && tr ':' '\n' < "$T/$1" | grep '\.aar$' || true; }

unzip_classes() { # $1 = AAR, $2 = output dir
  local tmp; tmp=$(mktemp -d)
  unzip -qo "$1" classes.jar 'libs/*.jar' -d "$tmp" 2>/dev/null || true # exit 11: no libs/
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  rm -rf "$tmp"
}

manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

classes() {
  rm -rf "$T/classes" && mkdir -p "$T/classes"
  for aar in $(aars aar-main.txt); do unzip_classes "$aar" "$T/classes"; done
  echo "android.sh: classes of $(aars aar-main.txt | wc -l) AARs in $T/classes"
}

# R.java for package $1 holding the symbols of R.txt files $3... with the values of the app's R.txt $2
library_r() {
  awk -v pkg="$1" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in val && !seen[$2 " " $3]++ {
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n"; next }
    $2 == "styleable" && $3 ~ /_android_lStar$/ && !seen[$2 " " $3]++ {
      alt = $3; sub(/_android_lStar$/, "_lStar", alt)
      if (("styleable " alt) in val)
        body[$2] = body[$2] "    public static final int " $3 " = " val["styleable " alt] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"
      print "}" }' "${@:2}"
}

res() {
  command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
    { echo "android.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }
  local app_pkg main res_args=(-S $M/res) asset_args=() libs=()
  app_pkg=$(manifest_pkg $M/AndroidManifest.xml)
  main=$(aars aar-main.txt)
  rm -rf "$T/aar" "$T/generated-sources/r"
  mkdir -p "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
  [ -d $M/assets ] && asset_args+=(-A $M/assets)

  for aar in $main; do  # in Maven's order: nearer dependencies first, and the first -S wins
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" AndroidManifest.xml R.txt 'res/*' 'assets/*' -d "$d" 2>/dev/null || true
    if [ -d "$d/res" ]; then
      # aapt 1 reads <attr name="android:x" format="..."/> in a declare-styleable as a second
      # definition of android:x ("already defined"; constraintlayout 2.x); aapt 2 ignores the format
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
      # core >= 1.7 lists android:lStar (API 31) in declare-styleable ColorStateListItem, unknown to the
      # API 29 framework-res: dropped here; library_r aliases X_android_lStar to X_lStar
      res_args+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
    [ -s "$d/R.txt" ] && libs+=("$(manifest_pkg "$d/AndroidManifest.xml") $d/R.txt")
  done
  for aar in $(aars aar-test.txt); do
    grep -qxF "$aar" <<<"$main" || unzip_classes "$aar" "$T/test-classes"
  done

  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M $M/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" --output-text-symbols "$T/aar" -F "$T/resources.ap_"

  local pkg
  for pkg in $(printf '%s\n' "${libs[@]}" | cut -d' ' -f1 | sort -u); do
    [ "$pkg" = "$app_pkg" ] && continue
    mkdir -p "$T/generated-sources/r/${pkg//.//}"
    library_r "$pkg" "$T/aar/R.txt" $(printf '%s\n' "${libs[@]}" | awk -v p="$pkg" '$1 == p { print $2 }') \
      > "$T/generated-sources/r/${pkg//.//}/R.java"
  done

  local abs; abs=$(cd "$M" && pwd)
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$abs/AndroidManifest.xml
android_merged_resources=$abs/res
android_merged_assets=$abs/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
EOF
  echo "android.sh: R for $app_pkg + ${#libs[@]} AARs, $T/resources.ap_"
}

"$@"
