#!/bin/bash
# Makes the stand-in server's key pair (target/stubs/server.p12, every host of stubs/hosts as a SAN) and a
# trust store for the JVM (target/stubs/truststore.p12: the JDK's cacerts plus that certificate).
# Password "changeit". Does nothing when both files exist.
set -e
cd "$(dirname "$0")/.."
OUT=target/stubs
[ -f $OUT/server.p12 ] && [ -f $OUT/truststore.p12 ] && exit 0
mkdir -p $OUT
rm -f $OUT/server.p12 $OUT/truststore.p12 $OUT/server.crt
SAN=$(awk '!/^#/ {for (i = 2; i <= NF; i++) if ($i != "localhost") printf "%sdns:%s", (n++ ? "," : ""), $i}' stubs/hosts)
JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v keytool)")")")}
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub server" -ext "SAN=$SAN" \
  -keystore $OUT/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stub -keystore $OUT/server.p12 -storepass changeit -file $OUT/server.crt
keytool -importkeystore -srckeystore "$JDK/lib/security/cacerts" -srcstorepass changeit \
  -destkeystore $OUT/truststore.p12 -deststoretype PKCS12 -deststorepass changeit -noprompt >$OUT/import.log 2>&1 \
  || { cat $OUT/import.log; exit 1; }
keytool -importcert -alias stub -file $OUT/server.crt -keystore $OUT/truststore.p12 -storepass changeit -noprompt
