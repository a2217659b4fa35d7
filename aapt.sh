#!/usr/bin/env bash
# Makes R (com.drasavio and each library's own) and target/resources.ap_ with Debian's aapt, and puts
# each aar's classes into target/classes, the test-only aars' into target/test-classes (Maven does not read aars).
set -euo pipefail
cd "$(dirname "$0")/target"
unpack() {
    dir="aar-unpacked/$(basename "$1" .aar)"
    mkdir -p "$dir" "$2"
    (cd "$dir" && jar xf "../../$1")
    [ ! -f "$dir/classes.jar" ] || (cd "$2" && jar xf "../$dir/classes.jar")
}
res=() packages=()
for aar in aar/*.aar; do
    unpack "$aar" classes
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
for aar in aar-test/*.aar; do
    [ -f "aar/$(basename "$aar")" ] || unpack "$aar" test-classes
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -F resources.ap_ --custom-package com.drasavio --extra-packages "$(IFS=:; echo "${packages[*]}")"
