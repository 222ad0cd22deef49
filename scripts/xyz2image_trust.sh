#!/bin/sh
# The image of xyz2image.sh, and its colour scale alone in WORKSPACE/scale.ps.
# Usage: xyz2image_trust.sh XYZFILE PSFILE ZRANGE REGION SPACING WORKSPACE
"$(dirname "$0")"/xyz2image.sh "$@"
gmt psscale -C$2.cpt -Dx0/0+w6i/0.25i+h -Ba -P > $6/scale.ps
rm -f $2.cpt
