#!/usr/bin/env python3
"""Stub backend: a small stand-in for the intranet server that the app talks to.

It serves every endpoint of CoyoApiInterface (and the document images that the image loader
asks for) from a data file that a user can edit (data.json beside this file), computing each
answer from the request and the stored data. Unknown things get 404, bad requests 400.
With --tls, a connection that opens with a TLS handshake is answered over HTTPS with that
certificate, so one port serves both HTTP and HTTPS.

    python3 stubs/backend.py [--port 8089] [--data stubs/data.json] [--tls CERT KEY]
"""
import argparse
import json
import socket
import ssl
import struct
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = {}
# The image sizes a document is served in, by the type asked for.
IMAGE_SIZES = {"XS": (60, 20), "S": (150, 50), "M": (300, 100), "L": (600, 200), "XL": (1200, 400)}


def png(width, height, color):
    """A PNG of one solid colour, given as #RRGGBB."""
    rgb = bytes.fromhex(color.lstrip("#"))
    raw = b"".join(b"\0" + rgb * width for _ in range(height))

    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))

    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


class NotFound(Exception):
    pass


class BadRequest(Exception):
    pass


def layout(name, query):
    """The layout called LAYOUT-PARENT: its rows of slots and, when asked, each slot's widgets."""
    parent_id = query.get("parentId", [""])[0]
    page = DATA["pages"].get(parent_id)
    suffix = "-" + parent_id
    if page is None or not name.endswith(suffix) or page["type"] != query.get("parentType", [""])[0]:
        raise NotFound(f"no layout {name}")
    layout_name = name[: -len(suffix)]
    stored = page["layouts"].get(layout_name)
    if stored is None:
        raise NotFound(f"no layout {name}")
    with_widgets = query.get("withWidgets", ["true"])[0] == "true"
    widgets = {}
    if with_widgets:
        for slot, slot_widgets in stored["slots"].items():
            widgets[f"layout-{layout_name}-slot-{slot}"] = [
                dict(widget, slot=slot, priority=index) for index, widget in enumerate(slot_widgets)
            ]
    rows = [{"slots": [{"name": slot} for slot in row]} for row in stored["rows"]]
    return {"name": layout_name, "settings": {"rows": rows}, "widgets": widgets}


def latest_articles(body):
    """The newest articles of the blogs asked for, at most the count asked for."""
    if not isinstance(body.get("blogIds"), list) or not isinstance(body.get("count"), int):
        raise BadRequest("blogIds and count are needed")
    articles = [a for a in DATA["blogArticles"] if a["blogId"] in body["blogIds"]]
    if body.get("onlySubscribed"):
        articles = [a for a in articles if a.get("subscribed")]
    articles.sort(key=lambda a: a.get("publishDate") or 0, reverse=True)
    return [{k: v for k, v in a.items() if k not in ("blogId", "subscribed")} for a in articles[: body["count"]]]


def link_previews(body):
    """A preview for each URL asked for that has one."""
    urls = body.get("urls")
    if not isinstance(urls, list):
        raise BadRequest("urls are needed")
    return [dict(DATA["linkPreviews"][url], url=url) for url in urls if url in DATA["linkPreviews"]]


def sender(sender_id, query):
    stored = DATA["senders"].get(sender_id)
    if stored is None:
        raise NotFound(f"Sender {sender_id} not found")
    asked = [p for p in query.get("permissions", [""])[0].split(",") if p]
    granted = stored.get("grants", [])
    fields = {k: v for k, v in stored.items() if k != "grants"}
    return dict(fields, id=sender_id, permissions={p: p in granted for p in asked})


def stored_file(file_id):
    stored = DATA["files"].get(file_id)
    if stored is None:
        raise NotFound(f"File {file_id} not found")
    return stored


def authors(file_id, query):
    """The file's authors of the type asked for, among the users asked for."""
    user_ids = query.get("userIds", [])
    kind = query.get("type", [""])[0]
    found = [sender(a, {}) for a in stored_file(file_id)["authors"] if not user_ids or a in user_ids]
    return [s for s in found if s.get("typeName") == kind]


def counts(target_type, query, count):
    if target_type != "file":
        raise BadRequest(f"unknown target type {target_type}")
    return {i: count(DATA["files"][i]) for i in query.get("ids", []) if i in DATA["files"]}


def like_count(stored):
    return {"count": len(stored.get("likedBy", []))}


def comment_count(stored):
    comments = stored.get("comments", [])
    return {"totalElements": len(comments), "content": comments}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    # The server side TLS context when the backend is started with --tls.
    tls = None

    def setup(self):
        # A TLS handshake record starts with 0x16; peeking leaves the byte for the handshake.
        if self.tls and self.request.recv(1, socket.MSG_PEEK) == b"\x16":
            self.request = self.tls.wrap_socket(self.request, server_side=True)
        super().setup()

    def answer(self, status, body, content_type="application/json", reason=None):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status, reason)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def route(self, method):
        url = urlparse(self.path)
        parts = url.path.strip("/").split("/")
        query = parse_qs(url.query)
        try:
            if method == "POST":
                length = int(self.headers.get("Content-Length", 0))
                try:
                    body = json.loads(self.rfile.read(length) or b"{}")
                except ValueError:
                    raise BadRequest("body is not JSON")
                if url.path == "/web/blog-articles/latest":
                    return self.answer(200, latest_articles(body))
                if url.path == "/web/link-previews":
                    return self.answer(200, link_previews(body))
            elif parts[:2] == ["web", "widget-layouts"] and len(parts) == 3:
                return self.answer(200, layout(parts[2], query))
            elif parts[:2] == ["web", "senders"] and len(parts) == 3:
                return self.answer(200, sender(parts[2], query))
            elif parts[:2] == ["web", "senders"] and len(parts) == 5 and parts[3] == "documents":
                document = DATA["documents"].get(parts[4])
                size = IMAGE_SIZES.get(query.get("type", ["M"])[0])
                if document is None or document["senderId"] != parts[2] or size is None:
                    raise NotFound(f"no document {parts[4]}")
                return self.answer(200, png(*size, document["color"]), "image/png")
            elif parts[:2] == ["web", "files"] and len(parts) == 4 and parts[3] == "authors":
                return self.answer(200, authors(parts[2], query))
            elif parts[:2] == ["web", "like-counts"] and len(parts) == 3:
                return self.answer(200, counts(parts[2], query, like_count))
            elif parts[:2] == ["web", "comment-counts"] and len(parts) == 3:
                return self.answer(200, counts(parts[2], query, comment_count))
            raise NotFound(f"no endpoint {url.path}")
        except NotFound as e:
            self.answer(404, {"message": str(e)}, reason=str(e))
        except BadRequest as e:
            self.answer(400, {"message": str(e)}, reason=str(e))

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--data", default=__file__.rsplit("/", 1)[0] + "/data.json")
    parser.add_argument("--tls", nargs=2, metavar=("CERT", "KEY"))
    args = parser.parse_args()
    with open(args.data) as f:
        DATA.update(json.load(f))
    if args.tls:
        Handler.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        Handler.tls.load_cert_chain(*args.tls)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    also = " (and https)" if args.tls else ""
    print(f"stub backend on http://127.0.0.1:{args.port}/{also} with {args.data}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
