#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after dependency:copy-dependencies copied every AAR
# of the dependency tree to target/aar-files/.
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes  (so javac, kotlinc and surefire see them)
#  2. AAR res/ (not the old support library's) -> target/aar-res/, filtered by tools/res-filter.py for aapt v1 + framework-res API 29
#  3. aapt v1: R.java for the app + every AAR package, and target/resources.ap_ for Robolectric
#  4. javac R.java -> target/classes (kotlinc then sees R as classes, no huge sources to parse)
set -euo pipefail
BASE=$1; OUT=$2
AAR=$OUT/aar; CLS=$OUT/classes; GEN=$OUT/generated-sources/aapt; RES=$OUT/aar-res
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
t0=$(date +%s.%N)
mkdir -p "$CLS" "$GEN"
# 0. unpack AARs copied by dependency:copy-dependencies (classes.jar, libs/, res/, manifest, R.txt)
for f in "$OUT"/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  fi
done
stamp=$OUT/.android-prep.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$AAR" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/tools" -newer "$stamp" -print -quit)" ]; then
  # 1. classes
  for j in "$AAR"/*/classes.jar "$AAR"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
  done
  # 2. resources of AARs, filtered copy
  rm -rf "$RES"; mkdir -p "$RES"; resargs=(); pkgs=()
  for d in "$AAR"/*/; do
    n=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1 || true)
    # an AAR needs an R class if it has resources or an R.txt that names any
    if [ -n "$pkg" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then pkgs+=("$pkg"); fi
    [ -d "$d/res" ] || continue
    # the old support library's attributes clash with AndroidX/Material ones: its classes only
    case "$n" in com.android.support.*) continue;; esac
    cp -r "$d/res" "$RES/$n"
    resargs+=(-S "$RES/$n")
  done
  python3 "$BASE/tools/res-filter.py" "$RES"/*
  # 3. aapt: app res first (wins), then the libraries as overlays
  # the app's own code also imports its R under these packages
  extra=$(printf '%s\n' "${pkgs[@]}" de.zenrorix.android com.taltatia.geofences | sort -u | paste -sd: -)
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --no-version-vectors -0 arsc \
      -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${resargs[@]}" \
      -I "$FW" -J "$GEN" --extra-packages "$extra" -F "$OUT/resources.ap_"
  # R.styleable.ColorStateListItem_android_lStar is read by androidx.core: alias it to the app-level lStar index
  find "$GEN" -name R.java -print0 | xargs -0 sed -i -E 's#^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*)([0-9]+);#&\n        public static final int ColorStateListItem_android_lStar=\3;#'
  # 4. compile R classes
  find "$GEN" -name R.java > "$OUT/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$CLS" @"$OUT/r-sources.txt"
  touch "$stamp"
  echo "android-prep: $(ls -d "$AAR"/*/ | wc -l) AARs, $(wc -l < "$OUT/r-sources.txt") R classes, $(awk "BEGIN{print $(date +%s.%N)-$t0}")s"
else
  echo "android-prep: up to date"
fi
