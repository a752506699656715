#!/usr/bin/env bash
# Staged compile: copies src/main/java (as hard links) to BUILD_DIR/staged-java, less the files and
# folders that the list (default src/build/excluded-sources.txt) names (paths under src/main/java; '#' starts a comment).
# The list holds what stays out of the build for good; see README.md.
set -euo pipefail
BASEDIR=$1
OUT=$2/staged-java
LIST=${3:-$BASEDIR/src/build/excluded-sources.txt}
rm -rf "$OUT"
mkdir -p "$(dirname "$OUT")"
cp -al "$BASEDIR/src/main/java" "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r path; do
  [ -n "$path" ] || continue
  rm -rf "${OUT:?}/$path"
done
echo "staged: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files"
