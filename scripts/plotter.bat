@echo off
rem Plots the points of an x y z file on a basemap of their region.
rem Usage: plotter.bat XYZFILE PSFILE REGION (xmin/xmax/ymin/ymax)
gmt psbasemap -R%3 -JM6i -Ba -P -K > %2
gmt psxy %1 -R%3 -JM6i -Sc0.08i -Gred -W0.25p -O >> %2
