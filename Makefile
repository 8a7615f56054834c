JAVA_HOME ?= $(dir $(realpath $(shell which javac)))..

test:
	javac -d target src/main/java/com/zenritia/portablertc/*.java
	gcc -std=c2x -shared -fPIC -I$(JAVA_HOME)/include -I$(JAVA_HOME)/include/linux -o target/libportablertc.so stubs/portablertc.c
	java -cp target -Djava.library.path=target src/test/java/com/zenritia/portablertc/PortableRTCTest.java
