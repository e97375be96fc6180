#!/usr/bin/env bash
# Links the files of src/main/java that sources.list names into target/app-src, the build's
# source folder. sources.list: one path under src/main/java a line (a folder takes all below it);
# a line starting with '-' leaves that file or folder out again (a file named on its own line is
# taken even inside a left-out folder); '#' starts a comment.
set -euo pipefail
BASE=$1; OUT=$2; SRC=$BASE/src/main/java; DST=$OUT/app-src
rm -rf "$DST"; mkdir -p "$DST"
inc=(); exc=()
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [ "${line:0:1}" = "-" ]; then exc+=("$(echo "${line:1}" | xargs)"); else inc+=("$line"); fi
done < "$BASE/sources.list"
n=0
for i in "${inc[@]}"; do
  [ -e "$SRC/$i" ] || { echo "sources.list: no $i" >&2; exit 1; }
  while IFS= read -r f; do
    rel=${f#"$SRC/"}; skip=
    for e in "${exc[@]}"; do case "$rel" in "${e%/}") skip=1; break;; "${e%/}"/*) [ "$rel" = "$i" ] || { skip=1; break; };; esac; done
    [ -n "$skip" ] && continue
    mkdir -p "$DST/$(dirname "$rel")"; ln -sf "$f" "$DST/$rel"; n=$((n+1))
  done < <(find "$SRC/$i" -type f \( -name '*.java' -o -name '*.kt' \))
done
echo "select-sources: $n files"
