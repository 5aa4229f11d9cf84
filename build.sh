set -e
mvn -q test-compile
awk '/class [a-z]+ /{t=$5}/static int/{sub(";","");printf "com.ralnerex.science30392:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science30392/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I /usr/share/android-framework-res/framework-res.apk target/res.zip
unzip -qo -d target ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
cd target/test-classes && unzip -qo ../classes.jar
cd ../.. && mvn surefire:test
