// Stand-in for a type of the app's minified image library, which cannot be built here.
package j6

class d_2
