#!/bin/sh
# Grids x y z lines by nearest neighbour, searching three cells around each node, over the data's
# own region into an ESRI ASCII grid.
# Usage: gridGravityNAD83NN.sh XYZFILE GRIDFILE XSPACING YSPACING
gmt nearneighbor $1 $(gmt info -I$3/$4 $1) -I$3/$4 -r -S$(awk "BEGIN { print 3 * $3 }") -G$2=ef
# GMT parts a row's values by tabs; GMTToolkit.esriGrid2xyz splits them on single spaces
tr '\t' ' ' < $2 > $2.txt && mv $2.txt $2
