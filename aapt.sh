#!/usr/bin/env bash
# Packages src/main/res and src/main/assets with Debian's aapt into target/kbc.ap_, which the tests
# read; each resource gets the id that R.java gives it through a public.xml made here from R.java.
set -e
res=target/res
rm -rf $res && mkdir -p target && cp -r src/main/res $res && mkdir -p $res/values
{
	echo '<resources>'
	awk '/static final class/ {type=$5} /static final int/ {split($5, f, "[=;]"); print type, f[1], f[2]}' \
		src/main/java/com/alvemex/kbc/R.java | while read type name id
	do
		if [ $type = id ]
		then
			echo "<item type=\"id\" name=\"$name\"/><public type=\"id\" name=\"$name\" id=\"$id\"/>"
		elif ls $res/$type*/$name.* >/dev/null 2>&1
		then
			echo "<public type=\"$type\" name=\"$name\" id=\"$id\"/>"
		fi
	done
	echo '</resources>'
} > $res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S $res -A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk -F target/kbc.ap_
