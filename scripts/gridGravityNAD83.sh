#!/bin/sh
# Grids x y z lines by minimum curvature over the data's own region into an ESRI ASCII grid.
# Usage: gridGravityNAD83.sh XYZFILE GRIDFILE SPACING
gmt surface $1 $(gmt info -I$3 $1) -I$3 -r -G$2=ef
# GMT parts a row's values by tabs; GMTToolkit.esriGrid2xyz splits them on single spaces
tr '\t' ' ' < $2 > $2.txt && mv $2.txt $2
