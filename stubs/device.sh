#!/bin/bash
# Starts the backend stand-in (stubs/backend) and the app in the device runner (stubs/runner):
#   bash stubs/device.sh [script-file]   (no file: commands from stdin)
# JAVA_OPTS=-Dbackend.seed=FILE starts the backend from another seed; BUILD_DIR picks the build folder (default target).
set -e
cd "$(dirname "$0")/.."
out=${BUILD_DIR:-$PWD/target}
[ -d aars/target/aar ] || mvn -B -q -f aars/pom.xml install
flock /tmp/backend.lock mvn -B -q -f stubs/backend/pom.xml install  # one rebuild of the shared jar at a time
mvn -B -q test-compile dependency:build-classpath -Dbuild.dir="$out" -Dmdep.includeScope=test -Dmdep.outputFile="$out/test.classpath"
java -Xmx3g --add-opens java.base/java.util.regex=ALL-UNNAMED $JAVA_OPTS -Drobolectric.usePreinstrumentedJars=false -Ddevice.script="${1:--}" \
  -cp "$out/test-classes:$out/classes:$(cat "$out/test.classpath")" devicerunner.MainKt
