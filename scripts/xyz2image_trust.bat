@echo off
rem The image of xyz2image.bat, and its colour scale alone in WORKSPACE/scale.ps.
rem Usage: xyz2image_trust.bat XYZFILE PSFILE ZRANGE REGION SPACING WORKSPACE
call "%~dp0xyz2image.bat" %*
gmt psscale -C%2.cpt -Dx0/0+w6i/0.25i+h -Ba -P > %6/scale.ps
del %2.cpt
