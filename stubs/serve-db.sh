#!/usr/bin/env bash
# Stand-in for the realtime database server: serves the JSON tree in db/db.json on
# 127.0.0.1:8765 the way its REST API reads it, GET /<path>.json -> that node (404 when absent).
# Usage: bash stubs/serve-db.sh [tree.json]
cd "$(dirname "$0")"
exec python3 - "${1:-db/db.json}" <<'PY'
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(sys.argv[1], encoding="utf-8") as f:
    tree = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = self.path.split("?", 1)[0]
        node = None
        if path.endswith(".json"):
            node = tree
            for key in [k for k in path[:-len(".json")].split("/") if k]:
                node = node.get(key) if isinstance(node, dict) else None
                if node is None:
                    break
        if node is None:
            self.send_error(404)
            return
        body = json.dumps(node).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", 8765), Handler).serve_forever()
PY
