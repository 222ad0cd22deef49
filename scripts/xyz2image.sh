#!/bin/sh
# Grids cell-centre x y z lines and draws the grid as a colour image; temporary files go into WORKSPACE.
# Usage: xyz2image.sh XYZFILE PSFILE ZRANGE (zmin/zmax/step) REGION SPACING WORKSPACE
gmt xyz2grd $1 -R$4 -I$5 -G$6/image.nc
gmt makecpt -Crainbow -T$3 -D > $6/image.cpt
gmt grdimage $6/image.nc -R$4 -JM6i -C$6/image.cpt -Ba -P > $2
