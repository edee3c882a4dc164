# Stand-in for the app's backend: compiles stubs/backend into $OUT and starts it. Args: [httpPort [wsPort [seedFile]]] (defaults 8089, port+1, stubs/backend/seed.json).
set -e
cd "$(dirname "$0")/../.."
GSON="${GSON_JAR:-$HOME/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar}"
OUT="${OUT:-target/stubbackend}"
[ -f "$GSON" ] || mvn -q dependency:get -Dartifact=com.google.code.gson:gson:2.10.1
javac -nowarn -cp "$GSON" -d "$OUT" stubs/backend/java/stubs/backend/*.java
exec java -cp "$OUT:$GSON" stubs.backend.StubBackend "$@"
