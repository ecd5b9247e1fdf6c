#!/bin/sh -e
# Readies target/ for mvn test: AAR classes, Capacitor compiled, resources linked into target/app.apk.
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cap=../node_modules/@capacitor/android/capacitor/src/main
cd target
mkdir -p classes gen
for aar in deps/*.aar; do
  d=${aar%.aar}; unzip -qo "$aar" -d "$d"; unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || aapt2 compile --dir "$d/res" -o "$d.zip"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt2 compile --dir $cap/res -o deps/capacitor.zip
aapt2 compile --dir ../src/main/res -o app.zip
awk '/class/ { t = $5 } /int/ { if (t == "style") gsub("_", ".", $4); sub(";", "", $6); print "app.pedidos.facil:" t "/" $4 " = " $6 }' ../src/main/java/app/pedidos/facil/R.java > ids.txt
aapt2 link -o app.apk -I deps/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A $cap/assets -A ../src/main/assets \
  deps/*.zip -R app.zip --auto-add-overlay --stable-ids ids.txt --java gen --custom-package com.getcapacitor.android --extra-packages "${pkgs#:}"
javac -nowarn -d classes -cp "classes:$(echo deps/*.jar | tr ' ' :)" $(find $cap/java gen -name '*.java')
