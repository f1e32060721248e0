/*
 * Stand-in for libscmgr, the native side of the cluster monitor server
 * (ClusterManager, SCMResource and SyslogManager). On a cluster node it reads
 * the cluster's configuration and the node's syslog device; this stand-in
 * reads instead:
 *
 * - the cluster description file named by the environment variable
 *   SCMGR_CLUSTER (default stubs/cluster.dat; its format is described at its
 *   top). Every call reads the file anew, so an edited file is seen by the
 *   next refresh or event, and makes the Java callbacks of the resource;
 *
 * - the lines appended to the node's messages file /var/adm/messages, the
 *   file the syslog viewer (SCMSyslogLoader) shows. A line is
 *
 *	<Mmm dd hh:mm:ss> <host> <tag>: [ID <number> <facility>.<level>] <text>
 *
 *   readSyslog gives facility kern as KERNEL (1), any other as OTHER (2), and
 *   level emerg, alert or crit as CRITICAL (1), err as MAJOR (2), warning as
 *   MINOR (3), any other as MESSAGE (4); a line without the [ID ...] part is
 *   OTHER and MESSAGE. decodeSyslog decodes a line whose <text> is
 *
 *	<syslog resource type> <resource name>|<description>[|<misc>
 *	    [|<current master>[|<data service type>[|<data service specific>]]]]
 *
 *   with <number> as the message number and "" for the fields left out; it
 *   returns 1 for a line of another form, and for a message that initSyslogRE
 *   did not find (by syslog resource type and <number>) in the event map
 *   /opt/SUNWcluster/scmgr/lib/eventmap.dat, the file the server reads.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define MESSAGES	"/var/adm/messages"
#define EVENTMAP	"/opt/SUNWcluster/scmgr/lib/eventmap.dat"
#define MAXF		5
#define MAXMSG		256

typedef struct { char *f[MAXF]; int n; } line_t;
typedef struct { char *buf; line_t *l; int n; } desc_t;

/* Offset in the messages file of the next line to read */
static long offset;

/* The messages decodeSyslog knows: syslog resource type and number */
static struct { char type[64]; int num; } known[MAXMSG];
static int nknown;

/* Reads the description into d, with %h replaced by the host name */
static int load(desc_t *d)
{
	const char *path = getenv("SCMGR_CLUSTER");
	FILE *fp = fopen(path ? path : "stubs/cluster.dat", "r");
	char host[256], *raw, *p, *q;
	long size, hl;

	if (fp == NULL)
		return 0;
	fseek(fp, 0, SEEK_END);
	size = ftell(fp);
	rewind(fp);
	raw = calloc(size + 1, 1);
	size = fread(raw, 1, size, fp);
	fclose(fp);
	gethostname(host, sizeof(host));
	host[sizeof(host) - 1] = '\0';
	hl = strlen(host);
	d->buf = q = malloc(size * (hl + 1) + 1);
	d->l = calloc(size + 1, sizeof(line_t));
	for (p = raw; *p; p++) {
		if (p[0] == '%' && p[1] == 'h') {
			memcpy(q, host, hl);
			q += hl;
			p++;
		} else {
			*q++ = *p;
		}
	}
	*q = '\0';
	free(raw);
	d->n = 0;
	for (p = strtok_r(d->buf, "\n", &q); p; p = strtok_r(NULL, "\n", &q)) {
		line_t *l = &d->l[d->n];

		if (*p == '#')
			continue;
		d->n++;
		l->n = 0;
		do {
			l->f[l->n++] = p;
			if ((p = strchr(p, '|')) != NULL)
				*p++ = '\0';
		} while (p != NULL && l->n < MAXF);
	}
	return 1;
}

static void unload(desc_t *d)
{
	free(d->buf);
	free(d->l);
}

/* Whether line i is past the end of the block */
static int is_end(desc_t *d, int i)
{
	return i >= d->n || !strcmp(d->l[i].f[0], "resource");
}

/* Whether line i has the keyword and at least n fields */
static int is(desc_t *d, int i, const char *key, int n)
{
	return !strcmp(d->l[i].f[0], key) && d->l[i].n >= n;
}

/* Index of the resource line of (type, name), or -1 */
static int find(desc_t *d, int type, const char *name)
{
	int i;

	for (i = 0; i < d->n; i++) {
		if (is(d, i, "resource", 3) && atoi(d->l[i].f[1]) == type &&
		    !strcmp(d->l[i].f[2], name))
			return i;
	}
	return -1;
}

/* Loads the description and finds the block of (type, name); -1 if absent */
static int open_block(JNIEnv *env, desc_t *d, jint type, jstring name)
{
	const char *s;
	int r;

	if (!load(d))
		return -1;
	s = (*env)->GetStringUTFChars(env, name, NULL);
	r = find(d, type, s);
	(*env)->ReleaseStringUTFChars(env, name, s);
	if (r < 0)
		unload(d);
	return r;
}

/*
 * Calls obj.method with the signature sig: (I...)V takes id and then s1, s2;
 * the others take s1, s2, s3. Arguments past the signature are not read.
 * Returns 0 if the method threw.
 */
static int call(JNIEnv *env, jobject obj, const char *method, const char *sig,
    int id, const char *s1, const char *s2, const char *s3)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	jmethodID m = (*env)->GetMethodID(env, cls, method, sig);
	jstring j1 = s1 ? (*env)->NewStringUTF(env, s1) : NULL;
	jstring j2 = s2 ? (*env)->NewStringUTF(env, s2) : NULL;
	jstring j3 = s3 ? (*env)->NewStringUTF(env, s3) : NULL;

	if (sig[1] == 'I')
		(*env)->CallVoidMethod(env, obj, m, (jint)id, j1, j2);
	else
		(*env)->CallVoidMethod(env, obj, m, j1, j2, j3);
	(*env)->DeleteLocalRef(env, cls);
	(*env)->DeleteLocalRef(env, j1);
	(*env)->DeleteLocalRef(env, j2);
	(*env)->DeleteLocalRef(env, j3);
	return !(*env)->ExceptionCheck(env);
}

#define IS	"(ILjava/lang/String;)V"
#define ISS	"(ILjava/lang/String;Ljava/lang/String;)V"
#define S	"(Ljava/lang/String;)V"
#define SSS	"(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V"

/* Calls method(type id, name) for each line <key>|<type id>|<name> */
static jboolean each(JNIEnv *env, jobject obj, jint type, jstring name,
    const char *key, const char *method)
{
	desc_t d;
	int i, ok = 1, r = open_block(env, &d, type, name);

	if (r < 0)
		return JNI_FALSE;
	for (i = r + 1; ok && !is_end(&d, i); i++) {
		if (is(&d, i, key, 3))
			ok = call(env, obj, method, IS, atoi(d.l[i].f[1]),
			    d.l[i].f[2], NULL, NULL);
	}
	unload(&d);
	return ok;
}

/* Creates the child of line i with the UI name of its own block, if any */
static int create_child(JNIEnv *env, jobject obj, desc_t *d, int i)
{
	int type = atoi(d->l[i].f[1]), c = find(d, type, d->l[i].f[2]);

	if (c >= 0 && d->l[c].n >= 4)
		return call(env, obj, "createChildResource", ISS, type,
		    d->l[i].f[2], d->l[c].f[3], NULL);
	return call(env, obj, "createChildResource", IS, type,
	    d->l[i].f[2], NULL, NULL);
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_scmgr_ClusterManager_getClusterResource(
    JNIEnv *env, jobject obj, jint type)
{
	desc_t d;
	int i, ok = 0;

	if (!load(&d))
		return JNI_FALSE;
	for (i = 0; i < d.n; i++) {
		if (is(&d, i, "resource", 3) && atoi(d.l[i].f[1]) == type) {
			ok = call(env, obj, "createResource", IS, type,
			    d.l[i].f[2], NULL, NULL);
			break;
		}
	}
	unload(&d);
	return ok;
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getResourceState(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	return each(env, obj, type, name, "state", "setState");
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getResourceProperty(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	desc_t d;
	int i, ok = 1, r = open_block(env, &d, type, name);
	const char *m;

	if (r < 0)
		return JNI_FALSE;
	for (i = r + 1; ok && !is_end(&d, i); i++) {
		line_t *l = &d.l[i];

		if (strcmp(l->f[0], "prop") && strcmp(l->f[0], "addprop"))
			continue;
		m = l->f[0][0] == 'p' ? "setProperty" : "addProperty";
		if (l->n == 3)
			ok = call(env, obj, m, IS, atoi(l->f[1]), l->f[2],
			    NULL, NULL);
		else if (l->n >= 4)
			ok = call(env, obj, m, SSS, 0, l->f[1], l->f[2],
			    l->f[3]);
	}
	unload(&d);
	return ok;
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getChildTypes(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	desc_t d;
	int i, j, cnt = 0, r = open_block(env, &d, type, name);
	jint *types;
	jintArray a;
	jmethodID m;

	if (r < 0)
		return JNI_FALSE;
	types = calloc(d.n, sizeof(jint));
	for (i = r + 1; !is_end(&d, i); i++) {
		if (!is(&d, i, "child", 3))
			continue;
		for (j = 0; j < cnt && types[j] != atoi(d.l[i].f[1]); j++)
			;
		if (j == cnt)
			types[cnt++] = atoi(d.l[i].f[1]);
	}
	unload(&d);
	a = (*env)->NewIntArray(env, cnt);
	(*env)->SetIntArrayRegion(env, a, 0, cnt, types);
	free(types);
	m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj),
	    "addToFactoryTable", "(I[I)V");
	(*env)->CallVoidMethod(env, obj, m, (jint)cnt, a);
	return !(*env)->ExceptionCheck(env);
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getChildResources(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	desc_t d;
	int i, ok = 1, r = open_block(env, &d, type, name);

	if (r < 0)
		return JNI_FALSE;
	for (i = r + 1; ok && !is_end(&d, i); i++) {
		if (is(&d, i, "child", 3))
			ok = create_child(env, obj, &d, i);
	}
	unload(&d);
	return ok;
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getPrimaries(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	desc_t d;
	int i, ok = 1, r = open_block(env, &d, type, name);

	if (r < 0)
		return JNI_FALSE;
	/* all of them first: setCurrentPrimary takes only a known primary */
	for (i = r + 1; ok && !is_end(&d, i); i++) {
		if (is(&d, i, "primary", 3))
			ok = call(env, obj, "addPrimary", IS, atoi(d.l[i].f[1]),
			    d.l[i].f[2], NULL, NULL);
	}
	for (i = r + 1; ok && !is_end(&d, i); i++) {
		if (is(&d, i, "primary", 4) && !strcmp(d.l[i].f[3], "current"))
			ok = call(env, obj, "setCurrentPrimary", IS,
			    atoi(d.l[i].f[1]), d.l[i].f[2], NULL, NULL);
	}
	unload(&d);
	return ok;
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getPossiblyMastered(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	return each(env, obj, type, name, "mastered", "addPossMastered");
}

JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_getAffiliates(
    JNIEnv *env, jobject obj, jint type, jstring name)
{
	return each(env, obj, type, name, "affiliate", "addAffiliate");
}

/*
 * Answers from the description as it is now; a child that the resource does
 * not hold yet is created, so that the ADD event finds it in its child table.
 */
JNIEXPORT jboolean JNICALL
Java_com_sun_scm_admin_server_util_SCMResource_isChildResource(
    JNIEnv *env, jobject obj, jint type, jstring name, jint child_type,
    jstring child_name)
{
	desc_t d;
	int i, found = 0, r = open_block(env, &d, type, name);
	const char *cn;
	jclass ot;
	jobject t, ts, child;

	if (r < 0)
		return JNI_FALSE;
	cn = (*env)->GetStringUTFChars(env, child_name, NULL);
	for (i = r + 1; !found && !is_end(&d, i); i++) {
		found = is(&d, i, "child", 3) &&
		    atoi(d.l[i].f[1]) == child_type && !strcmp(d.l[i].f[2], cn);
	}
	(*env)->ReleaseStringUTFChars(env, child_name, cn);
	if (found) {
		ot = (*env)->FindClass(env, "com/sun/scm/admin/util/OBJECT_TYPE");
		t = (*env)->CallStaticObjectMethod(env, ot,
		    (*env)->GetStaticMethodID(env, ot, "get",
		    "(I)Lcom/sun/scm/admin/util/OBJECT_TYPE;"), child_type);
		ts = (*env)->CallObjectMethod(env, t, (*env)->GetMethodID(env,
		    ot, "toString", "()Ljava/lang/String;"));
		child = (*env)->CallObjectMethod(env, obj, (*env)->GetMethodID(
		    env, (*env)->GetObjectClass(env, obj), "getChild",
		    "(Ljava/lang/String;Ljava/lang/String;)"
		    "Lcom/sun/scm/admin/server/util/SCMResourceI;"),
		    ts, child_name);
		if (child == NULL && !(*env)->ExceptionCheck(env))
			create_child(env, obj, &d, i - 1);
	}
	unload(&d);
	return found && !(*env)->ExceptionCheck(env);
}

/* Reads [ID <number> <facility>.<level>]; the text after it, or NULL */
static const char *id_part(const char *s, int *num, char *fac, char *lvl)
{
	const char *p = strstr(s, "[ID ");

	if (p == NULL || sscanf(p, "[ID %d %31[^.].%31[^]]]", num, fac, lvl) != 3)
		return NULL;
	return strchr(p, ']') + 1;
}

JNIEXPORT jint JNICALL
Java_com_sun_scm_admin_server_event_SyslogManager_openSyslog(
    JNIEnv *env, jobject obj)
{
	FILE *fp = fopen(MESSAGES, "r");

	/* only the lines appended from now on are read */
	offset = 0;
	if (fp != NULL) {
		fseek(fp, 0, SEEK_END);
		offset = ftell(fp);
		fclose(fp);
	}
	return 0;
}

/* Takes the messages it knows from the first two fields of the event map */
JNIEXPORT jint JNICALL
Java_com_sun_scm_admin_server_event_SyslogManager_initSyslogRE(
    JNIEnv *env, jobject obj)
{
	FILE *fp = fopen(EVENTMAP, "r");
	char line[512], *type, *num, *q;

	if (fp == NULL)
		return 1;
	for (nknown = 0; nknown < MAXMSG && fgets(line, sizeof(line), fp); ) {
		type = strtok_r(line, "\t\n", &q);
		num = strtok_r(NULL, "\t\n", &q);
		if (type != NULL && num != NULL && *type != '#') {
			snprintf(known[nknown].type, sizeof(known[0].type), "%s",
			    type);
			known[nknown++].num = atoi(num);
		}
	}
	fclose(fp);
	return 0;
}

/* Waits for the next whole line appended to the messages file */
JNIEXPORT jint JNICALL
Java_com_sun_scm_admin_server_event_SyslogManager_readSyslog(
    JNIEnv *env, jobject obj, jobject msg)
{
	char line[4096], fac[32], lvl[32];
	int num, priority = 4;
	FILE *fp;

	for (;;) {
		if ((fp = fopen(MESSAGES, "r")) != NULL) {
			fseek(fp, 0, SEEK_END);
			if (ftell(fp) < offset)	/* cut or replaced */
				offset = 0;
			fseek(fp, offset, SEEK_SET);
			if (fgets(line, sizeof(line), fp) != NULL &&
			    (strchr(line, '\n') ||
			    strlen(line) == sizeof(line) - 1)) {
				fclose(fp);
				break;
			}
			fclose(fp);
		}
		usleep(200000);
	}
	offset += strlen(line);
	if (id_part(line, &num, fac, lvl) == NULL)
		strcpy(fac, "");
	else if (!strcmp(lvl, "emerg") || !strcmp(lvl, "alert") ||
	    !strcmp(lvl, "crit"))
		priority = 1;
	else if (!strcmp(lvl, "err"))
		priority = 2;
	else if (!strcmp(lvl, "warning"))
		priority = 3;
	call(env, msg, "setFacility", "(I)V", strcmp(fac, "kern") ? 2 : 1,
	    NULL, NULL, NULL);
	call(env, msg, "setPriority", "(I)V", priority, NULL, NULL, NULL);
	call(env, msg, "setText", S, 0, line, NULL, NULL);
	return 0;
}

JNIEXPORT jint JNICALL
Java_com_sun_scm_admin_server_event_SyslogManager_decodeSyslog(
    JNIEnv *env, jobject obj, jstring text, jobject dm)
{
	static const char *setter[] = { "setResourceName", "setDescription",
	    "setMisc", "setCurrentMaster", "setDataServiceType",
	    "setDataServiceSpecific" };
	char buf[4096], fac[32], lvl[32], *f[6], *p;
	const char *s = (*env)->GetStringUTFChars(env, text, NULL);
	const char *rest;
	int i, n = 0, num;

	if ((rest = id_part(s, &num, fac, lvl)) != NULL) {
		snprintf(buf, sizeof(buf), "%s", rest + strspn(rest, " "));
		if ((p = strchr(buf, ' ')) != NULL) {
			*p++ = '\0';
			for (n = 0; n < 6 && p != NULL; n++) {
				f[n] = p;
				if ((p = strchr(p, '|')) != NULL)
					*p++ = '\0';
			}
		}
	}
	(*env)->ReleaseStringUTFChars(env, text, s);
	if (n < 2)
		return 1;
	for (i = 0; i < nknown && (known[i].num != num ||
	    strcmp(known[i].type, buf)); i++)
		;
	if (i == nknown)
		return 1;
	call(env, dm, "setSyslogResourceType", S, 0, buf, NULL, NULL);
	call(env, dm, "setSyslogMessageNum", "(I)V", num, NULL, NULL, NULL);
	for (i = 0; i < 6; i++)
		call(env, dm, setter[i], S, 0, i < n ? f[i] : "", NULL, NULL);
	return 0;
}
