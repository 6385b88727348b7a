#!/usr/bin/env python3
"""Builds src/main/assets/databases/DARULIFTA, the empty database that DatabaseHelper
(SQLiteAssetHelper, name "DARULIFTA", version 7) copies on first use.

The tables are the CREATE TABLE statements of Database.onCreate, read out of Database.java so
the column order stays the same (DatabaseHelper reads columns by position), plus the two
columns DatabaseHelper uses that onCreate lacks, appended at the end of their tables."""
import os, re, sqlite3

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(root, 'src/main/java/com/telnero/daruliftaahlesunnat/util/Database.java')
out = os.path.join(root, 'src/main/assets/databases/DARULIFTA')

EXTRA_COLUMNS = [('CATEGORY_TABLE', 'category_status TEXT'),
                 ('TEXT_FATWA_QUESTIONS', 'modified_date TEXT')]
VERSION = 7  # SQLiteAssetHelper version in DatabaseHelper

src = open(java, encoding='utf-8').read()
# Table-name constants: private static String NAME = "VALUE";
names = dict(re.findall(r'static\s+String\s+(\w+)\s*=\s*"([^"]*)"\s*;', src))
body = src[src.index('public void onCreate(SQLiteDatabase'):]
body = body[:body.index('\n    }\n')]
statements = []
for expr in re.findall(r'String\s+\w+\s*=\s*("CREATE TABLE.*?)\s*;', body, re.S):
    sql = ''.join(lit if lit else names[ident]
                  for lit, ident in re.findall(r'"([^"]*)"|\b([A-Z_]+)\b', expr))
    statements.append(sql)

os.makedirs(os.path.dirname(out), exist_ok=True)
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
for sql in statements:
    db.execute(sql)
for table, column in EXTRA_COLUMNS:
    db.execute('ALTER TABLE %s ADD COLUMN %s' % (table, column))
db.execute('PRAGMA user_version = %d' % VERSION)
db.commit()
db.execute('VACUUM')
db.close()
print('%s: %d tables' % (out, len(statements)))
