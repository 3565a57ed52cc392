<%@ page contentType="text/html;charset=UTF-8" %><%@ taglib uri="http://inc.chaos/tags/applet" prefix="a" %>
<a:applet code="demo.Main" base="/applets" lib="demo.jar" width="300" height="200" format="applet"/>
<a:applet code="demo.Other" format="object"/>
