// Stand-in for a type of the app's minified image library, which cannot be built here.
package m6

class p_2
