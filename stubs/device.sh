#!/bin/bash
# Starts the backend stand-in (stubs/backend) and the app in the device runner (stubs/runner):
#   bash stubs/device.sh [script-file]   (no file: commands from stdin; -Dbackend.seed=FILE in JAVA_OPTS for another seed)
set -e
cd "$(dirname "$0")/.."
mvn -B -q -f aars/pom.xml install
mvn -B -q -f stubs/backend/pom.xml install
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
java -Xmx4g $JAVA_OPTS -Drobolectric.usePreinstrumentedJars=false -Ddevice.script="${1:--}" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" devicerunner.MainKt
