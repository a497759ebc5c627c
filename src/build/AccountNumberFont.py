#!/usr/bin/env python3
"""Writes src/main/assets/account_number.OTF, the number font of the v1.5 wallet screens: seven-segment
digits plus '.', '+', '-' (fontTools; run from the project root: python3 src/build/AccountNumberFont.py)."""
from fontTools.fontBuilder import FontBuilder
from fontTools.pens.t2CharStringPen import T2CharStringPen

W, T = 600, 80          # advance width, stroke thickness
L, R, B, M, TOP = 100, 500, 0, 350, 700
SEG = {"a": (L, TOP - T, R, TOP), "b": (R - T, M, R, TOP), "c": (R - T, B, R, M), "d": (L, B, R, B + T),
       "e": (L, B, L + T, M), "f": (L, M, L + T, TOP), "g": (L, M - T // 2, R, M + T // 2)}
DIGITS = {"0": "abcdef", "1": "bc", "2": "abged", "3": "abgcd", "4": "fgbc", "5": "afgcd", "6": "afgedc",
          "7": "abc", "8": "abcdefg", "9": "abcdfg"}
NAMES = {"0": "zero", "1": "one", "2": "two", "3": "three", "4": "four", "5": "five", "6": "six", "7": "seven",
         "8": "eight", "9": "nine", ".": "period", "+": "plus", "-": "hyphen", " ": "space"}

def charstring(rects):
    pen = T2CharStringPen(W, None)
    for x0, y0, x1, y1 in rects:
        pen.moveTo((x0, y0)); pen.lineTo((x1, y0)); pen.lineTo((x1, y1)); pen.lineTo((x0, y1)); pen.closePath()
    return pen.getCharString()

shapes = {c: [SEG[s] for s in segs] for c, segs in DIGITS.items()}
shapes["."] = [(260, 0, 340, 80)]
shapes["-"] = [SEG["g"]]
shapes["+"] = [SEG["g"], (300 - T // 2, 150, 300 + T // 2, 550)]
shapes[" "] = []
order = [".notdef"] + [NAMES[c] for c in shapes]
fb = FontBuilder(1000, isTTF=False)
fb.setupGlyphOrder(order)
fb.setupCharacterMap({ord(c): NAMES[c] for c in shapes})
cs = {NAMES[c]: charstring(r) for c, r in shapes.items()}
cs[".notdef"] = charstring([(L, B, R, TOP)])
fb.setupCFF("AccountNumber", {"FullName": "Account Number"}, cs, {})
fb.setupHorizontalMetrics({g: (W, 0) for g in order})
fb.setupHorizontalHeader(ascent=800, descent=-200)
fb.setupNameTable({"familyName": "Account Number", "styleName": "Regular"})
fb.setupOS2(sTypoAscender=800, usWinAscent=800, usWinDescent=200)
fb.setupPost()
fb.save("src/main/assets/account_number.OTF")
