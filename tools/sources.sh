#!/bin/bash
# Links every file under src/main/java that held-out.txt does not name into target/main-src,
# the source root that Maven compiles (held-out.txt: one path a line, '#' and a reason after it).
# usage: sources.sh <basedir> <target dir>
set -euo pipefail
base=$1; out=$2/main-src
rm -rf "$out"; mkdir -p "$out" "$2/tmp" # tmp: java.io.tmpdir of the tests and the start
cd "$base/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort >"$2/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e 's#^src/main/java/##' "$base/held-out.txt" | grep -v '^$' | sort -u >"$2/held-out-paths.txt" || true
comm -23 "$2/all-sources.txt" "$2/held-out-paths.txt" | while IFS= read -r f; do
  mkdir -p "$out/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$out/$f"
done
