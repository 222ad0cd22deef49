#!/bin/sh
# Grids cell-centre x y z lines and draws the grid as a colour image; its grid and palette are
# written beside PSFILE, as PSFILE.nc (removed at the end) and PSFILE.cpt.
# Usage: xyz2image.sh XYZFILE PSFILE ZRANGE (zmin/zmax/step) REGION SPACING WORKSPACE
gmt xyz2grd $1 -R$4 -I$5 -G$2.nc
gmt makecpt -Crainbow -T$3 -D > $2.cpt
gmt grdimage $2.nc -R$4 -JM6i -C$2.cpt -Ba -P > $2
rm -f $2.nc
