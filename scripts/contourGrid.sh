#!/bin/sh
# Draws a contour map of an ESRI ASCII grid.
# Usage: contourGrid.sh GRIDFILE PSFILE INTERVAL ANNOTATION WIDTH
gmt grdcontour $1 -JM$5 -C$3 -A$4 -Ba -P > $2
