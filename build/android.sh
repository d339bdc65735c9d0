#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unpacks the AARs that copy-dependencies left in
# target/aars, compiles the AIDL files with Debian's aidl and makes R plus the resource package
# (target/app.apk, read by Robolectric) with Debian's aapt.
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar" "$target/generated-sources/r" "$target/generated-sources/aidl"
mkdir -p "$target/aar" "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r" "$target/generated-sources/aidl"

res_args=()
packages=()
for scope in main test; do
    for aar in "$target/aars/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        [ "$scope" = test ] && [ -e "$target/aars/main/$(basename "$aar")" ] && continue
        dir="$target/aar/$(basename "$aar" .aar)"
        unzip -qo "$aar" -d "$dir"
        if [ "$scope" = main ]; then
            [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? = 11 ]; }
            for jar in "$dir"/libs/*.jar; do
                [ -e "$jar" ] && { unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? = 11 ]; }
            done
            if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
                res_args+=(-S "$dir/res")
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        else
            [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -d "$target/test-aar-classes" -x 'META-INF/*' || [ $? = 11 ]; }
        fi
    done
done

for aidl_file in $(find src/main/aidl -name '*.aidl' 2>/dev/null); do
    aidl -Isrc/main/aidl -o"$target/generated-sources/aidl" "$aidl_file"
done

packages+=(com.telvovan.common)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework_res" -J "$target/generated-sources/r" -F "$target/app.apk" \
    --extra-packages "$extra"
# src/main/java holds the app's Manifest class (its permission constants) already.
rm -f "$target/generated-sources/r/com/telvovan/ecg/patient/Manifest.java"
