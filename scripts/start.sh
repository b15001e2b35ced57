#!/bin/bash
# Starts the backend stand-in and the app's launcher activity under Robolectric, prints what the
# first screen shows and saves a screenshot of it (src/test/kotlin/.../StartApp.kt), then stops both.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false | grep -v '^\[Robolectric\]' || true
